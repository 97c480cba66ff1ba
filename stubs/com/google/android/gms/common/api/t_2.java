// Stand-in for Play Services' result type (obfuscated name): what a pending result yields.
package com.google.android.gms.common.api;

public interface t_2 {
}
