package app.codes2;

import b.m.e_2;

/**
 * Carries the e_2 annotation and declares nothing else.
 */
@e_2
public class KeepMarker {
}
