// A stand-in for the unserved Readium toolkit (readium-shared), written for this project.
package org.readium.r2.shared

@RequiresOptIn
annotation class ExperimentalReadiumApi
