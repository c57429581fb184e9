/*
 * Stores the platform ActionResolver statically when constructed; screens null-check it before
 * use.
 */
package com.obrinex.running;

class Resolver extends StartGame {
	public static ActionResolver myActionResolver;
	public Resolver(ActionResolver actionResolver) {
		myActionResolver=actionResolver;
	}
}
