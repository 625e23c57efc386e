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

object CodeUtil {

    /**
     * Only httpCode 480 is refined using the exception type; any other code, such as 404, is
     * returned unchanged whatever ioe is.
     */
    fun fetchCode(httpCode: Int, ioe: IOException?): Int {
        when (httpCode) {
            480 -> {
                // The first matching branch wins, so a class listed earlier takes precedence over
                // any of its subclasses listed later. For example, fetchCode(480,
                // UnknownHostException()) gives 1005.
                when (ioe) {
                    is SocketTimeoutException -> return 1008
                    is UnknownHostException -> return 1005
                    is NoRouteToHostException -> return 1006
                    is ProtocolException -> return 1007
                    is SSLHandshakeException -> return 1009
                    is ConnectException -> return 1011
                    is BindException -> return 1045
                    is PortUnreachableException -> return 1012
                    is ConnectTimeoutException -> return 1013
                    is SSLKeyException -> return 1014
                    is SSLPeerUnverifiedException -> return 1015
                    is SSLProtocolException -> return 1016
                    is FileSystemException -> return 1017
                    is ObjectStreamException -> return 1018
                    is AsynchronousCloseException -> return 1019
                    is MalformedInputException -> return 1043
                    is UnmappableCharacterException -> return 1044
                    is JarException -> return 1022
                    is CharConversionException -> return 1023
                    is Base64DataException -> return 1024
                    is ConnectionShutdownException -> return 1025
                    is EOFException -> return 1027
                    is ParcelFileDescriptor.FileDescriptorDetachedException -> return 1028
                    is FileLockInterruptionException -> return 1029
                    is FileNotFoundException -> return 1030
                    is HttpRetryException -> return 1031
                    is InvalidPropertiesFormatException -> return 1033
                    is MalformedJsonException -> return 1034
                    is MalformedURLException -> return 1035
                    is StreamResetException -> return 1037
                    is SyncFailedException -> return 1038
                    is UTFDataFormatException -> return 1039
                    is UnknownServiceException -> return 1040
                    is UnsupportedEncodingException -> return 1042
                    else -> if ("Canceled" == ioe?.message) return 1050 else return httpCode
                }
            }
            else -> return httpCode
        }
    }


    /**
     * Cronet counterpart of fetchCode, returning the same numbers for matching failure kinds, such
     * as 1005 for an unknown host and 1008 for a timeout.
     */
    fun fetchCronetException(httpCode: Int, ioe: NetworkException?, isCancel: Boolean): Int {
        when (httpCode) {
            480 -> {
                // A null ioe, or an error code outside 1 to 10, falls through to the cancel check.
                when (ioe?.errorCode) {
                    1 -> return 1005
                    2 -> return 1020
                    3 -> return 1049
                    4 -> return 1008
                    5 -> return 1046
                    6 -> return 1013
                    7 -> return 1047
                    8 -> return 1048
                    9 -> return 1006
                    10 -> return 1007
                    else -> return if (isCancel) 1050 else return httpCode
                }
            }
            else -> return httpCode
        }
    }
}
