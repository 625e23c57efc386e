package com.cloud.sdk.commonutil.util

/**
 * The `HSResult` sealed class represents the result of an operation that can either be a success or a failure.
 *
 * @param T The type of the successful value.
 * @property Success Represents a successful operation and contains the result value.
 * @property Failure Represents a failed operation and contains the exception that caused the failure.
 */
sealed class HSResult<out T> {
    /**
     * Represents a successful operation and contains the result value.
     *
     * @param T The type of the successful value.
     * @property value The result value of the operation.
     */
     data class Success<out T>(val value: T) : HSResult<T>()
    /**
     * Represents a failed operation and contains the exception that caused the failure.
     *
     * @property exception The exception that caused the failure.
     */
    data class Failure(val exception: Throwable) : HSResult<Nothing>()
}
