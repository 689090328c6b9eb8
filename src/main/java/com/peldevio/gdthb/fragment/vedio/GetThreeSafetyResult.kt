/*
 * Response wrapper whose data holds one page of course entries, or null.
 */
package com.peldevio.gdthb.fragment.vedio

import com.peldevio.gdthb.model.result.BaseResult

data class GetThreeSafetyResult @JvmOverloads constructor(
        var data: List<ThreeSafetyBean>? = null,

        ):BaseResult()
