// Stand-in for Play Services' Result: what a pending result yields.
package com.google.android.gms.common.api;

public interface Result {
}
