// Stand-in for the maker's ad service (com.cssq.ad, not served): the project's links and record number,
// which the maker's configuration would supply; these are placeholders.
package com.cssq.ad.util

object ProjectJsonConfig {
    const val serviceLink = "https://www.example.com/service.html"
    const val policyLink = "https://www.example.com/privacy.html"
    const val personalInfoLink = "https://www.example.com/personal-info.html"
    const val sdkLink = "https://www.example.com/sdk.html"
    const val memberLink = "https://www.example.com/member.html"
    const val filingLink = "https://beian.miit.gov.cn/"
    const val appIcpRecordNumber = "未配置"
}
