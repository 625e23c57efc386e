/*
 * Turns a failed request's result into one integer error code. Both methods return the given HTTP
 * code unchanged unless it equals ErrorCode.CODE_UNKNOWN. Only then do they look at the failure:
 * fetchCode sorts an IOException by its type, and fetchCronetException sorts a Cronet
 * NetworkException by its numeric errorCode. When nothing matches, each returns either a cancel
 * code or the unchanged HTTP code.
 */
package com.velrenix.networkmonitor

import android.os.ParcelFileDescriptor
import android.util.Base64DataException
import android.util.MalformedJsonException

import java.io.CharConversionException
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectStreamException
import java.io.SyncFailedException
import java.io.UTFDataFormatException
import java.io.UnsupportedEncodingException
import java.net.BindException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.nio.channels.AsynchronousCloseException
import java.nio.channels.FileLockInterruptionException
import java.nio.charset.MalformedInputException
import java.nio.charset.UnmappableCharacterException
import java.util.InvalidPropertiesFormatException
import java.util.jar.JarException

import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException

import kotlin.io.FileSystemException

import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

import org.apache.http.conn.ConnectTimeoutException
import org.chromium.net.NetworkException

/**
 * Holds no state, so each result depends only on the arguments passed in.
 */
object CodeUtil {

    /**
     * Any httpCode other than CODE_UNKNOWN is returned untouched even when ioe is set, so an
     * exception never overrides a known status. A null ioe matches no type and reaches the else
     * branch, where its null message also fails the cancel check, so CODE_UNKNOWN comes back.
     */
    fun fetchCode(httpCode: Int, ioe: IOException?): Int {
        when (httpCode) {
            ErrorCode.CODE_UNKNOWN -> {
                // The first matching type wins, so a subclass must sit above its parent class;
                // none of the listed types currently inherits from another. An exception matching
                // none of them maps to CODE_CANCEL only if its message is exactly "Canceled" (the
                // check is case-sensitive), so "canceled" or any other text yields CODE_UNKNOWN.
                when (ioe) {
                    is SocketTimeoutException -> return ErrorCode.CODE_SOCKET_TIME_OUT
                    is UnknownHostException -> return ErrorCode.CODE_UNKNOWN_HOST
                    is NoRouteToHostException -> return ErrorCode.CODE_NO_ROUTE_TO_HOST
                    is ProtocolException -> return ErrorCode.CODE_PROTOCOL_ERROR
                    is SSLHandshakeException -> return ErrorCode.CODE_SSL_HANDSHAKE_ERROR
                    is ConnectException -> return 1011
                    is BindException -> return ErrorCode.CODE_BIND_EXCEPTION
                    is PortUnreachableException -> return ErrorCode.CODE_PORT_UNREACHABLE_EXCEPTION
                    is ConnectTimeoutException -> return 1013
                    is SSLKeyException -> return ErrorCode.CODE_SSL_KEY_EXCEPTION
                    is SSLPeerUnverifiedException -> return ErrorCode.CODE_SSL_PEER_UNVERIFIED_EXCEPTION
                    is SSLProtocolException -> return ErrorCode.CODE_SSL_PROTOCOL_EXCEPTION
                    is FileSystemException -> return ErrorCode.CODE_FILE_SYSTEM_EXCEPTION
                    is ObjectStreamException -> return ErrorCode.CODE_OBJECT_STREAM_EXCEPTION
                    is AsynchronousCloseException -> return ErrorCode.CODE_ASYNCHRONOUS_CLOSE_EXCEPTION
                    is MalformedInputException -> return ErrorCode.CODE_MALFORMED_INPUT_EXCEPTION
                    is UnmappableCharacterException -> return ErrorCode.CODE_UNMAPPABLE_CHARACTER_EXCEPTION
                    is JarException -> return ErrorCode.CODE_JAR_EXCEPTION
                    is CharConversionException -> return ErrorCode.CODE_CHAR_CONVERSION_EXCEPTION
                    is Base64DataException -> return ErrorCode.CODE_BASE64_DATA_EXCEPTION
                    is ConnectionShutdownException -> return ErrorCode.CODE_CONNECTION_SHUTDOWN_EXCEPTION
                    is EOFException -> return ErrorCode.CODE_EOF_EXCEPTION
                    is ParcelFileDescriptor.FileDescriptorDetachedException -> return ErrorCode.CODE_FILE_DESCRIPTOR_DETACHED_EXCEPTION
                    is FileLockInterruptionException -> return ErrorCode.CODE_FILE_LOCK_INTERRUPTION_EXCEPTION
                    is FileNotFoundException -> return ErrorCode.CODE_FILE_NOT_FOUND_EXCEPTION
                    is HttpRetryException -> return ErrorCode.CODE_HTTP_RETRY_EXCEPTION
                    is InvalidPropertiesFormatException -> return ErrorCode.CODE_INVALID_PROPERTIES_FORMAT_EXCEPTION
                    is MalformedJsonException -> return ErrorCode.CODE_MALFORMED_JSON_EXCEPTION
                    is MalformedURLException -> return ErrorCode.CODE_MALFORMED_URL_EXCEPTION
                    is StreamResetException -> return ErrorCode.CODE_STREAM_RESET_EXCEPTION
                    is SyncFailedException -> return ErrorCode.CODE_SYNC_FAILED_EXCEPTION
                    is UTFDataFormatException -> return ErrorCode.CODE_UTF_DATA_FORMAT_EXCEPTION
                    is UnknownServiceException -> return ErrorCode.CODE_UNKNOWN_SERVICE_EXCEPTION
                    is UnsupportedEncodingException -> return ErrorCode.CODE_UNSUPPORTED_ENCODING_EXCEPTION
                    else -> if ("Canceled" == ioe?.message) return ErrorCode.CODE_CANCEL else return httpCode
                }
            }
            else -> return httpCode
        }
    }


    /**
     * Follows the same pass-through rule as fetchCode, so a known httpCode beats both ioe and
     * isCancel. Cancellation comes from the caller's flag, not from the exception, and is checked
     * only after errorCode fails to match 1 through 10.
     */
    fun fetchCronetException(httpCode: Int, ioe: NetworkException?, isCancel: Boolean): Int {
        when (httpCode) {
            ErrorCode.CODE_UNKNOWN -> {
                // A null ioe makes this null, and null or any code outside 1..10 goes to the else
                // branch. For example, ioe null with isCancel true gives CODE_CANCEL, and with
                // isCancel false gives CODE_UNKNOWN.
                when (ioe?.errorCode) {
                    // Codes 1, 4, 9 and 10 return the same constants as fetchCode's UnknownHost,
                    // SocketTimeout, NoRouteToHost and Protocol branches, so the same failure gets
                    // one code whichever client ran.
                    1 -> return ErrorCode.CODE_UNKNOWN_HOST
                    2 -> return ErrorCode.CODE_NO_NETWORK
                    3 -> return ErrorCode.CODE_NETWORK_CHANGED
                    4 -> return ErrorCode.CODE_SOCKET_TIME_OUT
                    5 -> return ErrorCode.CODE_CONNECT_CLOSED
                    // Returns the same literal as fetchCode's ConnectTimeoutException branch, so
                    // both clients report this case alike.
                    6 -> return 1013
                    7 -> return ErrorCode.CODE_CONNECT_REFUSED
                    8 -> return ErrorCode.CODE_CONNECT_RESET
                    9 -> return ErrorCode.CODE_NO_ROUTE_TO_HOST
                    10 -> return ErrorCode.CODE_PROTOCOL_ERROR
                    else -> return if (isCancel) ErrorCode.CODE_CANCEL else return httpCode
                }
            }
            else -> return httpCode
        }
    }
}
