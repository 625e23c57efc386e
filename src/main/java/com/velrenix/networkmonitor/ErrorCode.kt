package com.velrenix.networkmonitor

/**
 * 错误码
 */
object ErrorCode {
    /**
     * 未知的错误
     */
    const val CODE_UNKNOWN = 480
    /**
     * Fallback message used when no more specific text applies; pairs with CODE_UNKNOWN.
     */
    const val MSG_UNKNOWN = "Unknown"

    /**
     * AsynchronousCloseException 已关闭通道或者线程中断
     */
    const val CODE_ASYNCHRONOUS_CLOSE_EXCEPTION = 1019

    /**
     * Base64DataException 编码数据解析异常
     */
    const val CODE_BASE64_DATA_EXCEPTION = 1024

    /**
     * CharConversionException 字符转换异常
     */
    const val CODE_CHAR_CONVERSION_EXCEPTION = 1023

    /**
     * ConnectionShutdownException 意味着HTTP2连接已经shutdown
     */
    const val CODE_CONNECTION_SHUTDOWN_EXCEPTION = 1025

    /**
     * EOFException 文件结尾符异常
     */
    const val CODE_EOF_EXCEPTION = 1027

    /**
     * FileDescriptorDetachedException 文件描述符已分离
     */
    const val CODE_FILE_DESCRIPTOR_DETACHED_EXCEPTION = 1028

    /**
     * FileLockInterruptionException 文件锁中断异常
     */
    const val CODE_FILE_LOCK_INTERRUPTION_EXCEPTION = 1029

    /**
     * FileNotFoundException 读取文件并且找不到文件
     */
    const val CODE_FILE_NOT_FOUND_EXCEPTION = 1030

    /**
     * HttpRetryException 重定向异常
     */
    const val CODE_HTTP_RETRY_EXCEPTION = 1031

    /**
     * InvalidPropertiesFormatException 加载XML文档错误
     */
    const val CODE_INVALID_PROPERTIES_FORMAT_EXCEPTION = 1033

    /**
     * MalformedJsonException JSON解析异常
     */
    const val CODE_MALFORMED_JSON_EXCEPTION = 1034

    /**
     * MalformedURLException URL解析异常
     */
    const val CODE_MALFORMED_URL_EXCEPTION = 1035

    /**
     * StreamResetException HTTP2 stream reset
     */
    const val CODE_STREAM_RESET_EXCEPTION = 1037

    /**
     * SyncFailedException 硬件同步错误
     */
    const val CODE_SYNC_FAILED_EXCEPTION = 1038

    /**
     * UTFDataFormatException DataInput字节解析异常
     */
    const val CODE_UTF_DATA_FORMAT_EXCEPTION = 1039

    /**
     * UnknownServiceException 应用类型未知
     */
    const val CODE_UNKNOWN_SERVICE_EXCEPTION = 1040

    /**
     * UnsupportedEncodingException 未知编码
     */
    const val CODE_UNSUPPORTED_ENCODING_EXCEPTION = 1042

    /**
     * UnmappableCharacterException 字符无法映射异常
     */
    const val CODE_UNMAPPABLE_CHARACTER_EXCEPTION = 1044

    /**
     * MalformedInputException 编码输入异常
     */
    const val CODE_MALFORMED_INPUT_EXCEPTION = 1043

    /**
     * BindException 端口被占用异常
     */
    const val CODE_BIND_EXCEPTION = 1045

    /**
     * ClosedChannelException 网络已断开
     */
    const val CODE_CONNECT_CLOSED = 1046

    /**
     * ConnectException 服务端拒绝
     */
    const val CODE_CONNECT_REFUSED = 1047

    /**
     * 连接被重置
     */
    const val CODE_CONNECT_RESET = 1048

    /**
     * UnknownHostException 未知服务器
     */
    const val CODE_UNKNOWN_HOST = 1005
    /**
     * Message text defined next to CODE_UNKNOWN_HOST, so an unresolvable host is reported as a
     * disconnect rather than a server fault.
     */
    const val MSG_NETWORK_DISCONNECT = "Network disconnect"

    /**
     * NoRouteToHostException 网络被ban
     */
    const val CODE_NO_ROUTE_TO_HOST = 1006

    /**
     * ProtocolException 协议异常
     */
    const val CODE_PROTOCOL_ERROR = 1007

    /**
     * SocketTimeoutException 连接超时
     */
    const val CODE_SOCKET_TIME_OUT = 1008

    /**
     * SSLHandshakeException 不安全的SSL连接
     */
    const val CODE_SSL_HANDSHAKE_ERROR = 1009

    /**
     * PortUnreachableException 端口无法连接
     */
    const val CODE_PORT_UNREACHABLE_EXCEPTION = 1012

    /**
     * SSLKeyException 安全连接密匙异常
     */
    const val CODE_SSL_KEY_EXCEPTION = 1014

    /**
     * SSLPeerUnverifiedException 安全的SSL对等未经验证的异常
     */
    const val CODE_SSL_PEER_UNVERIFIED_EXCEPTION = 1015

    /**
     * SSLProtocolException 安全的SSL协议错误
     */
    const val CODE_SSL_PROTOCOL_EXCEPTION = 1016

    /**
     * FileSystemException 其他文件系统错误
     */
    const val CODE_FILE_SYSTEM_EXCEPTION = 1017

    /**
     * ObjectStreamException 流头部异常
     */
    const val CODE_OBJECT_STREAM_EXCEPTION = 1018

    /**
     * JarException Jar文件格式错误
     */
    const val CODE_JAR_EXCEPTION = 1022

    /**
     * 无网络
     */
    const val CODE_NO_NETWORK = 1020

    /**
     * 虚假网络
     */
    const val MSG_FAKE_NETWORK = "Fake Network"
    /**
     * Code and message for a network that is reported as connected but cannot reach anything; kept
     * apart from CODE_NO_NETWORK (1020).
     */
    const val CODE_FAKE_NETWORK = 1021

    /**
     * 请求错误
     */
    const val CODE_CONNECT_ERROR = 1011

    /**
     * Codes are plain Ints compared by value, so each must stay unique; a new code must not reuse
     * a number already taken here, e.g. 1050 sits right after CODE_NETWORK_CHANGED (1049).
     */
    const val CODE_CANCEL = 1050
    /**
     * 网络切换
     */
    const val CODE_NETWORK_CHANGED = 1049

}
