/*
 * Immutable uid and token pair; as a data class it gets value equality and copy().
 */
package com.privoto.data.model.user

data class LoginModel(val uid: String, val token: String)
