/*
 * Serializable holder for a single basic-parameters string; Lombok generates getters, setters that
 * return this, equals, hashCode, toString, and empty and all-field constructors.
 */
package com.jalnoza.logincenter.client.common;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class LoginInterceptorTemplate implements Serializable
{
	private static final long serialVersionUID = -5298185719124825964L;

	private String basicParams;
}
