package app.ui

import f.StateHelper

/**
 * A state that FunctionAdapter case 1 hands to StateHelper with kind 8.
 */
class HelperInput
