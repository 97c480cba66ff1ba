// Stand-in for payment values passed on as types: a link and a payment method.
package io

open class o6_2

open class p_2
