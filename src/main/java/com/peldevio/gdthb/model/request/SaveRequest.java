/*
 * Empty Serializable parent of the save requests. It is separate from BaseRequest, so save
 * requests carry none of the session fields.
 */
package com.peldevio.gdthb.model.request;

import java.io.Serializable;

public class SaveRequest implements Serializable{
}
