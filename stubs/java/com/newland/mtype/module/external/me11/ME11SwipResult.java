// Stand-in for the Newland ME11 swipe result (not served by any registry); the ME3x readers never
// give one, so it carries nothing.
package com.newland.mtype.module.external.me11;

public class ME11SwipResult {
}
