/*
 * Adds no members, so it carries only what BaseResult defines.
 */
package com.peldevio.gdthb.model.result;

public class GetProjSpecialTypeResult extends BaseResult {
}
