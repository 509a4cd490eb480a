// Stand-in for Firebase's Kotlin entry object Firebase (not served by any registry): the receiver of `Firebase.remoteConfig`.
package com.google.firebase.ktx

object Firebase
