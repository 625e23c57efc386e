// Small working replacement for the SDK's HttpRequest settings: disk cache sizes in MB; 0 leaves
// the defaults DiskLruCacheUtil names.
package com.cloud.hisavana.net

object HttpRequest {
    var cacheSize: Long = 0
    var offlineCacheSize: Long = 0
    var videoCacheSize: Long = 0
    var defaultCacheSize: Long = 0
}
