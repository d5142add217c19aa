/*
 * Plain holder for a URI string plus nullable arrays of supported packages, excluded packages and
 * icons.
 */
package com.privoto.data.model.pay

class UPIConfig {
    var uri: String = ""
    var excludePkgs: Array<String>? = null
    var supportPkgs: Array<String>? = null
    var icons: Array<String>? = null
}
