package unnamed;

/**
 * A value that a composable takes and passes on as it is.
 */
public final class h0_2 {
}
