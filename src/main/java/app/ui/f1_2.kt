package app.ui

/**
 * A state that FunctionAdapter case 1 hands to f.c_2 with kind 8.
 */
class f1_2
