/*
 * Declares shared constants: host names, a bucket key, four consecutive integer group codes and
 * control key strings, plus one mutable top-level api value.
 */
package com.cloud.hisavana.net

const val NET_API = "api.adnet.example"

const val NET_RETRY_DOMAIN = "retry_domain"

/**
 * quic的域名
 */
const val NET_API_QUIC = "api-quic.adnet.example"

const val NET_API_QUIC_ADX = "adx.partner.example"
const val NET_API_QUIC_EW = "creative.partner2.example"

//ab分桶
const val GROUP_BUCKET = "bucket"
const val GROUP_OKHTTP = 1013
const val GROUP_OKHTTP_RETRY = 1014
const val GROUP_CRONET = 1015
const val GROUP_CRONET_RETRY = 1016

const val AB_TEST_ENABLE = "abTestEnable"
const val HAND_CONTROL = "handControl"
const val CONTROL_TYPE = "controlType"
const val CHANNEL = "All"


var api: String = ""
