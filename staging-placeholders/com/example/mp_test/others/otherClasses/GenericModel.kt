// Temporary placeholder until com/example/mp_test/others/otherClasses/GenericModel.kt compiles: signatures only.
package com.example.mp_test.others.otherClasses

class GenericModel(var name: String = "", var isSelected: Boolean = false)
