/*
 * Request body for the paged course list, with a filter flag and paging fields.
 */
package com.peldevio.gdthb.fragment.vedio

import com.peldevio.gdthb.model.request.BaseRequest

data class GetThreeSafetyRequest(

        var IsSelectNot: String = "0",

        var PageIndex: Int = 1,

        var PageSize: Int = 20

): BaseRequest()
