package ui

typealias ContentAlignment = k2.c_2
