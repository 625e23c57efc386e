// Small working replacement for the SDK's CacheMode: the cache modes a request may use (1 online, 2
// offline, 3 video, 4 default).
package com.cloud.hisavana.net

import androidx.annotation.IntDef

@IntDef(1, 2, 3, 4)
@Retention(AnnotationRetention.SOURCE)
annotation class CacheMode
