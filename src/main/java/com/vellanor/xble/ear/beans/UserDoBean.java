/*
 * Couples an operation type with the Operation that carries its parameters, so both travel as one
 * value.
 */
package com.vellanor.xble.ear.beans;

import com.vellanor.xble.ear.enums.Operation;

public class UserDoBean {
	Operation.TYPE operationType;
	Operation operation;
	public UserDoBean(Operation.TYPE operationType, Operation operation){
		this.operationType = operationType;
		this.operation = operation;
	}
	public Operation getOperation() {
		return operation;
	}
	public Operation.TYPE getOperationType() {
		return operationType;
	}
	/**
	 * Both setters return this, allowing chained updates after construction.
	 */
	public UserDoBean setOperation(Operation operation) {
		this.operation = operation;
		return this;
	}
	public UserDoBean setOperationType(Operation.TYPE operationType) {
		this.operationType = operationType;
		return this;
	}
	
}
