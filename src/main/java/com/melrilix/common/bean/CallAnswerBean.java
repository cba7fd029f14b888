/*
 * Empty serializable class with no fields, so only its type carries meaning.
 */
package com.melrilix.common.bean;

import java.io.Serializable;

public class CallAnswerBean implements Serializable {
}
