/*
 * Carries an integer error code alongside the exception message, with an optional chained cause.
 */
package com.cloud.sdk.commonutil.util

class HSException : Exception {
    var errorCode: Int = 0

    var description: String = ""
        protected set

    constructor(errorCode: Int, desc: String?, cause: Throwable?) : super(desc) {
        this.errorCode = errorCode
        // This path leaves description empty; desc reaches only the message.
        super.initCause(cause)
    }

    constructor(errorCode: Int, desc: String) : super(desc) {
        this.errorCode = errorCode
        this.description = desc
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
