/*
 * Defines two package-private integer codes, 1 and 2.
 */
package com.cylelio.keyboard.hindi.typing.Extras_dsr;

public class ModelVersion_dsr {
    static final int LOOKUP = 1;
    static final int LINEAR_BACKOFF_INTERPOLATION = 2;
}
