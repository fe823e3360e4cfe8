/*
 * Reads Kotlin metadata from a compiled class file's header. It builds a PackageFragment for file
 * facades and multifile class parts, and a ClassData for ordinary classes. Both entry points
 * follow the same path: pick the header data, parse it with the header strings, then attach
 * pre-release, ABI stability and compatibility details derived from the metadata version and the
 * extraInt flags. The lateinit components field is read by nearly every method, so it must be
 * assigned before any call or an UninitializedPropertyAccessException is thrown.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability

/**
 * 类数据读取器
 *
 * 用于读取类文件数据
 */
class ClassDataReader {

    /**
     * These kind sets decide which entry point accepts a header: readClassData takes only CLASS,
     * and createPackageFragment takes only FILE_FACADE and MULTIFILE_CLASS_PART. Any other kind
     * makes both return null.
     */
    companion object {
        val CLASS_KINDS: Set<KotlinClassHeader.Kind> = setOf(KotlinClassHeader.Kind.CLASS)

        val FILE_KINDS: Set<KotlinClassHeader.Kind> = setOf(
            KotlinClassHeader.Kind.FILE_FACADE,
            KotlinClassHeader.Kind.MULTIFILE_CLASS_PART
        )

        init {
            VersionInfo(intArrayOf(1, 1, 2), false)
        }

        val ABI_VERSION_1_11: VersionInfo = VersionInfo(intArrayOf(1, 1, 11), false)
        val ABI_VERSION_1_13: VersionInfo = VersionInfo(intArrayOf(1, 1, 13), false)
    }

    /**
     * 组件
     */
    lateinit var components: ProviderHelper

    /**
     * 创建包片段
     * @param owner PackageOwner
     * @param classFile ClassFileKey
     * @return PackageFragment?
     */
    fun createPackageFragment(owner: PackageOwner, classFile: ClassFileKey): PackageFragment? {
        val header = classFile.header
        // Falls back to incompatibleData when data is null. The result is kept only if the header
        // kind matches, so a mismatched kind or missing data returns null at the check below.
        val uniquePackagePartType = header.data ?: header.incompatibleData
        val data = uniquePackagePartType.takeIf {
            header.kind in FILE_KINDS
        }
        val version = header.metadataVersion
        if (data == null) return null
        val strings = header.strings ?: return null
        // A protobuf parse failure is rewrapped as IllegalStateException with the class path. The
        // outer catch rethrows any failure only when the metadata version is compatible with the
        // latest one. For an incompatible version the failure is swallowed and the method returns
        // null.
        val pair = try {
            try {
                parsePackageData(data, strings)
            } catch (e: InvalidProtocolBufferException) {
                throw IllegalStateException("Could not read data from ${classFile.classFilePath()}", e)
            }
        } catch (th: Throwable) {
            components.configuration
            if (version.isCompatible(getLatestVersion())) throw th
            null
        } ?: return null
        val nameResolver = pair.component1()
        val packageProto = pair.component2()
        checkCompatibility(classFile)
        val isPreRelease = isPreReleaseVersion(classFile)
        val abiStability = getAbiStability(classFile)
        val packageSource = PackageData(classFile, packageProto, nameResolver, isPreRelease, abiStability)
        val providerHelper = getComponents()
        return PackageFragment(
            owner,
            packageProto,
            nameResolver,
            version,
            packageSource,
            providerHelper,
            "scope for $packageSource in $owner",
            emptyClassNames
        )
    }

    /**
     * 获取抽象稳定
     * @param classFile ClassFileKey
     * @return DeserializedContainerAbiStability
     */
    fun getAbiStability(classFile: ClassFileKey): DeserializedContainerAbiStability {
        components.configuration
        val flags = classFile.header.extraInt
        // Unstable only when bit 16 is set and bit 32 is clear. For example, flags 16 gives
        // UNSTABLE, while 48 or 0 gives STABLE.
        return if ((flags and 16) != 0 && (flags and 32) == 0) DeserializedContainerAbiStability.UNSTABLE else DeserializedContainerAbiStability.STABLE
    }

    /**
     * 获取组件
     * @return ProviderHelper
     */
    fun getComponents(): ProviderHelper {
        return components
    }

    /**
     * 检查兼容性
     * @param classFile ClassFileKey
     * @return IncompatibleVersionInfo? 版本兼容时为 null
     */
    fun checkCompatibility(classFile: ClassFileKey): IncompatibleVersionInfo? {
        components.configuration
        val header = classFile.header
        val version = header.metadataVersion
        if (header.metadataVersion.isCompatible(getLatestVersion())) return null
        val latest = VersionInfo.LATEST
        val expectedVersion = getLatestVersion()
        val latestVersion = getLatestVersion()
        // A strict version is compared against LATEST, any other against NEXT. resolvedVersion is
        // whichever of candidate and latest is higher by major, then minor. For example, candidate
        // 2.1 against latest 2.0 yields the candidate, and 1.9 against 2.0 yields latest.
        val candidate = if (version.isStrict) latest else VersionInfo.NEXT
        val resolvedVersion = if (candidate.major > latestVersion.major || (candidate.major >= latestVersion.major && candidate.minor > latestVersion.minor)) candidate else latestVersion
        return IncompatibleVersionInfo(version, latest, expectedVersion, resolvedVersion, classFile.classFilePath())
    }

    /**
     * 获取最新版本
     * @return VersionInfo
     */
    fun getLatestVersion(): VersionInfo {
        components.configuration
        return VersionInfo.LATEST
    }

    /**
     * 是否是预发布版本
     * @param classFile ClassFileKey
     * @return Boolean
     */
    fun isPreReleaseVersion(classFile: ClassFileKey): Boolean {
        components.configuration
        components.configuration
        val header = classFile.header
        // Pre-release needs bit 2 of extraInt set and a metadata version exactly equal to 1.1.11.
        // For example, flags 2 with version 1.1.13 gives false.
        return (header.extraInt and 2) != 0 && header.metadataVersion == ABI_VERSION_1_11
    }

    /**
     * 读取类数据
     * 根据类文件的关键字，读取类文件的数据，返回一个ClassData对象
     *
     * @param classFile ClassFileKey 类文件的关键字
     * @return ClassData? 类文件数据
     */
    fun readClassData(classFile: ClassFileKey): ClassData? {
        val header = classFile.header
        val uniquePackagePartType = header.data ?: header.incompatibleData
        val data = uniquePackagePartType.takeIf {
            header.kind in CLASS_KINDS
        }
        val version = header.metadataVersion
        if (data == null) return null
        val strings = header.strings ?: return null
        val pair = try {
            try {
                parseClassData(data, strings)
            } catch (e: InvalidProtocolBufferException) {
                throw IllegalStateException("Could not read data from ${classFile.classFilePath()}", e)
            }
        } catch (th: Throwable) {
            components.configuration
            if (version.isCompatible(getLatestVersion())) throw th
            null
        } ?: return null
        val nameResolver = pair.component1()
        val classProto = pair.component2()
        checkCompatibility(classFile)
        // ClassKey carries the source class file together with its pre-release marker and ABI
        // stability.
        return ClassData(
            nameResolver,
            classProto,
            version,
            ClassKey(
                classFile,
                NullabilityMarker(isPreReleaseVersion(classFile)),
                getAbiStability(classFile)
            )
        )
    }
}
