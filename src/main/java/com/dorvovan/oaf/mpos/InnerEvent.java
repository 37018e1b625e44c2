/*
 * Empty nested classes whose only meaning is their distinct type.
 */
package com.dorvovan.oaf.mpos;

public class InnerEvent {

	public static class CardEvent {

	}

	public static class PollEvent {

	}

	public static class ReconnectEvent {

	}

}
