/*
 * Lists the GPU renderer names accepted for try-on. GpuSupportChecker compares the stored model
 * name against these entries by exact, case-sensitive string equality, so any difference in suffix
 * or spacing does not match.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

internal val supportedGpus = listOf(
    "Adreno (TM) 660",
    "Mali-G78",
    "Adreno (TM) 650",
    "Adreno (TM) 640",
    "Adreno (TM) 630",
    "Mali-G77",
    "Mali-G76",
    "Mali-G57",
    "Mali-G72",
    "Mali-G52",
    "Adreno (TM) 620",
    "Adreno (TM) 540",
    "Adreno (TM) 619",
    "Adreno (TM) 619L",
    "Adreno (TM) 618",
    "Mali-G71",
    "Adreno (TM) 530",
    "Adreno (TM) 616",
    "Adreno (TM) 615",
    "Adreno (TM) 612",
    "Mali-T880",
    "Adreno (TM) 610",
    "Adreno (TM) 512",
    "Adreno (TM) 430",
    "Adreno (TM) 430"
)
