package com.peldevio.gdthb.event;

/*
    选择项目事件
 */
public class SelectProjectEvent {
}
