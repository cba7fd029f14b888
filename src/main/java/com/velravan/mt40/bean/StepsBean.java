/*
 * Plain holder for a list of StepBean records, read and written through one getter and setter.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET activity/{uid}/steps.
 */
public class StepsBean implements Serializable {
    /**
     * Null until setSteps is called; getSteps returns this same list, not a copy.
     */
    private List<StepBean> steps;

    public List<StepBean> getSteps() {
        return steps;
    }

    public void setSteps(List<StepBean> steps) {
        this.steps = steps;
    }
}
