// Stand-in for the outside Caldalin tracking SDK (caldalin.android.sdk), which no package registry
// here serves. Only the default argument of Caldalin.formTracking needs it; the app does no form
// tracking.
package caldalin.android.sdk

class FormTrackingSettings
