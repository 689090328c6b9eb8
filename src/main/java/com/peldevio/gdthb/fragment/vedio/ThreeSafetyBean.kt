/*
 * One course row: its ids, its name and its studied and total time.
 */
package com.peldevio.gdthb.fragment.vedio

data class ThreeSafetyBean(
        var  CURRID:String="",
        var  CURRNO:String="",
        var  CURRNAME:String?="",
        var  STUDYTIME:Int=0,
        var  TOTALTIME:Int=0,
)
