package com.ixlera.sdk.injector;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.exception.Validable;
import com.ixlera.sdk.injector.net.exception.ValidationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SilentCommand implements Validable {

	@SerializedName("class_name")
	private String className;

	@SerializedName("method_name")
	private String methodName;

	@SerializedName("method_parameters")
	private List<MethodParameter> methodParameters = new ArrayList<>();

	public String getClassName() {
		return className;
	}

	public String getMethodName() {
		return methodName;
	}

	/**
	 * Sorts the stored list in place by position on every call and returns that same list; equal
	 * positions keep their order since the sort is stable.
	 */
	public List<MethodParameter> getMethodParameterList() {
		Collections.sort(methodParameters, new Comparator<MethodParameter>() {
			@Override
			public int compare(MethodParameter o1, MethodParameter o2) {
				return Integer.compare(o1.getPosition(), o2.getPosition());
			}
		});
		return methodParameters;
	}

	@Override
	public void validate() throws ValidationException {
		if (className == null || className.isEmpty()) {
			throw ValidationException.createEmptyFieldException("class name");
		}
		if (methodName == null || methodName.isEmpty()) {
			throw ValidationException.createEmptyFieldException("method name");
		}
		for (MethodParameter parameter : methodParameters) {
			parameter.validate();
		}
	}
}
