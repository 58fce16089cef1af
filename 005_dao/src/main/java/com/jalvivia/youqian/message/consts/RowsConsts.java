package com.jalvivia.youqian.message.consts;

/**
 * Row counts that the DAOs and services compare write results with.
 */
public final class RowsConsts {

    /** An insert or update that affected more rows than this succeeded. */
    public static final Integer EFFECT_ROWS_ZERO = 0;

    /** A list with more rows than this is not empty. */
    public static final Integer TOTAL_ROWS_ZERO = 0;

    private RowsConsts() {
    }
}
