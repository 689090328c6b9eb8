/*
 * Response to binding that adds nothing beyond the BaseResult fields.
 */
package com.peldevio.gdthb.model.result;

public class BindingTerraceResult extends BaseResult {
}
