/*
 * Integer codes 1, 2 and 3 for calling, answering and being called.
 */
package com.melrilix.common.bean;

public interface ICallStatue {
    int CALLING = 1;
    int ANSWERING = 2;
    int BE_CALLED = 3;
}
