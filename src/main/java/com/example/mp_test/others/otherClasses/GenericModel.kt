/*
 * Holds a name, code and selection flag, defaulting to English and unselected.
 */
package com.example.mp_test.others.otherClasses

data class GenericModel(
    var name: String = "English",
    var code: String = "en",
    var isSelected: Boolean = false
)
