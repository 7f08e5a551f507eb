package app.buildinfo

/** The build's identity as the push SDK registers it: the application id and the version of this build. */
object AppBuildInfo {
    val applicationId: String = "com.calviren.citylink"
    val versionName: String = "1.0"
    val versionCode: Int = 1
}
