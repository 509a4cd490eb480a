package com.example.mp_test.others.otherClasses

/**
 * Represents a single ad configuration
 */
data class RemoteConfigData(
    val show: Boolean = true,
    val priority: Int = 0
)
