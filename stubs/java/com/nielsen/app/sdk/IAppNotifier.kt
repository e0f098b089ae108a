// Stand-in for the outside Nielsen App SDK (com.nielsen.app.sdk), which no package registry here
// serves. The listener NielsenManager implements; the stand-in AppSdk has no events to report.
package com.nielsen.app.sdk

interface IAppNotifier {
    fun onAppSdkEvent(m_nMyID: Long, nMyPE: Int, sMyPEText: String?)
}
