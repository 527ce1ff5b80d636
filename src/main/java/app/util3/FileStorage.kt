/*
 * Collects stateless helpers that resolve, create, write, read, measure and delete the app's
 * storage paths on Android. The directory getters build paths under the internal files or cache
 * folder, or under the external app-specific folders, and create missing folders along the way.
 * When external media isn't mounted or returns nothing, they fall back to internal storage. Text
 * goes through writeFile, which encodes it as UTF-8 and either appends or replaces through a
 * RandomAccessFile; getFile and saveFile pair a directory getter with that writer. The deletion
 * helpers recurse into subfolders, and cleanAllCache chains them over the cache, cached-picture
 * and download folders.
 */
package app.util3

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

/**
 * ##关于文件路径的工具集合
 */
object FileStorage {

    /**
     * 清除某个文件夹下的所有文件 ##不包含传入的 文件夹##
     *  - [dir] 例如 File(content.cacheDir.absolutePath)
     *  是否删除成功
     */
    @JvmStatic
    fun cleanDirAllFile(dir: File?): Boolean {
        // A null folder reports failure, unlike deleteDir(String), which treats empty input as
        // success.
        if (dir == null) {
            return false
        }

        // A plain file or a missing path skips the loop and reports true without deleting
        // anything, and the top folder itself is always kept.
        if (dir.isDirectory) {
            val children = dir.list()
            if (children.isNullOrEmpty()) {
                return true
            }
            for (i in children.indices) {
                val fileDir = File(dir, children[i])
                if (fileDir.isDirectory) {
                    // deleteDir(File) removes the subfolder itself along with its contents. The
                    // first failure stops the loop and leaves the later entries in place.
                    val result: Boolean = deleteDir(fileDir) //递归删除子目录下的文件
                    if (!result) {
                        return false
                    }
                } else {
                    val result: Boolean = fileDir.delete() //删除当前目录下的文件
                    if (!result) {
                        return false
                    }
                }
            }
        }

        return true  // 这里时如果，文件夹为空，直接返回true；文件夹删除完毕，也返回true
    }

    /**
     * 关闭流
     * [closeables] 需要关闭的流
     */
    fun closeIO(vararg closeables: Closeable?) {
        if (closeables.isEmpty()) {
            return
        }
        for (closeable in closeables) {
            if (closeable != null) {
                // An IOException is only logged and the loop moves on, so one failing stream
                // doesn't leave the rest open; other exceptions propagate.
                try {
                    closeable.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 关闭流
     * [io] 需要关闭的流
     * 如果关闭失败，可能流已经被关闭
     */
    fun close(io: Closeable?): Boolean {
        // Any exception counts as failure, not only IOException, and a null argument counts as
        // success.
        try {
            io?.close()
        } catch (e: Exception) {
            return false
        }

        return true
    }

    /**
     * 删除文件夹和文件夹里面的文件
     * [folder] 文件夹路径
     */
    @JvmStatic
    fun deleteDir(folder: String?): Boolean {

        // Null, empty or blank paths count as success and nothing is deleted.
        if (folder.isNullOrEmpty()) return true

        val trimFolder = folder.trim()
        if (trimFolder.isEmpty()) return true

        // The File is built from the untrimmed string; the trimmed copy only decides the blank
        // check.
        val dir = File(folder)

        if (!dir.exists()) return true

        // A plain file is deleted directly, and the delete result becomes the return value.
        if (dir.isFile) return dir.delete()
        if (!dir.isDirectory) return false

        val listFiles = dir.listFiles()
        if (listFiles != null) {
            // Nested results are ignored, so a failure inside only shows up when the final
            // dir.delete() fails on a non-empty folder.
            for (file in listFiles) {
                if (file.isFile) {
                    file.delete()
                } else if (file.isDirectory) {
                    deleteDir(file.absolutePath) // 递规的方式删除文件夹
                }
            }
        }
        return dir.delete()
    }

    /**
     * 下载的 so 文件目录（数据目录/so）
     */
    @JvmStatic
    fun dirSo(context: Context): String = getDataChildDir(context, "so")

    /**
     * H5 包下载目录（数据目录/h5/down）
     */
    fun getDirH5Down(context: Context): String = getDataChildDir(context, "h5/down")

    /**
     * H5 包解压目录（数据目录/h5/load）
     */
    fun getDirH5Load(context: Context): String = getDataChildDir(context, "h5/load")

    /**
     * 把文本写入缓存目录下的 [fileName] 并返回该文件（分享用），失败返回 null
     */
    fun getFile(context: Context, fileName: String, content: String?): File? {
        // The path is cache/Cache/fileName; if that folder can't be made, getCacheChildDir returns
        // the bare cache folder and the file lands there instead.
        val path = getCacheChildDir(context, childDirPath = CACHE_DIR_NAME) + File.separator + fileName
        // With append false any existing file is replaced, and null content writes nothing and
        // yields null.
        return if (content != null && writeFile(content, path, false)) File(path) else null
    }

    /**
     * 把文本保存到下载目录下的 [fileName]，并提示保存位置
     */
    fun saveFile(context: Context, fileName: String, content: String?): Boolean {
        // An empty childrenPath makes dirDownload return the Download root, so the file goes to
        // Download/fileName.
        val path = getDownloadChildFilePath(context, "", fileName)
        val saved = content != null && writeFile(content, path, false)
        // A toast is shown on both outcomes, and on success it shows the full target path.
        ToastUtils.shortToast(context, if (saved) "已保存至：$path" else "保存失败")
        return saved
    }

    /**
     * 获取文件大小KB
     * [file] 文件
     * 获取不到文件大小时，返回0
     */
    fun getFileSizeStrKb(file: File): String {
        // Integer division truncates, so 1500 bytes gives "1kb" and anything under 1024 bytes
        // gives "0kb".
        return "${getFileSize(file) / 1024}kb"
    }

    /**
     * 获取文件大小（字节）
     * [file] 文件，不存在时会创建该文件
     * 获取不到文件大小时，返回0
     */
    @JvmStatic
    fun getFileSize(file: File): Long {
        var size: Long = 0
        var fis: FileInputStream? = null
        try {
            // A missing file is created empty as a side effect, and the size stays 0.
            if (!file.exists()) {
                file.createNewFile()
            } else {
                fis = FileInputStream(file)
                try {
                    // available() returns an Int, so the reported size never exceeds
                    // Int.MAX_VALUE.
                    size = fis.available().toLong()
                } catch (e: Exception) {
                    size = 0
                }

            }
        } catch (e: Exception) {
            // 创建或打开文件失败时，返回0
        }

        // This runs after both branches; with no stream opened, close(null) just returns true.
        close(fis)
        return size
    }

    /**
     * 获取文件大小M
     * [file] 文件
     * 获取不到文件大小时，返回0
     */
    @JvmStatic
    fun getFileSizeMb(file: File): Int {
        // Two truncating divisions apply, so 3,500,000 bytes becomes 3417 KB and then 3 MB.
        return (getFileSize(file) / 1024 / 1024).toInt()
    }

    /**
     * 保存二进制流 写到某个文件上
     * [content] 二进制流
     * [path] 文件绝对路径，如果文件已经存在且不续写，则删除后再创建，然后写入二进制流
     * [append] 是否续写
     * 写入成功与否
     */
    fun writeFile(content: ByteArray, path: String, append: Boolean): Boolean {
        var res: Boolean = false
        var raf: RandomAccessFile? = null
        try {
            val file = File(path)
            // Parent folders are not created here, so a missing parent makes createNewFile throw
            // and the method return false.
            if (!file.exists()) {
                file.createNewFile()
            } else if (!append) {
                file.delete()
                file.createNewFile()
            }

            // This early return still passes through finally, which calls close(null).
            if (!file.canWrite()) {
                return false
            }

            raf = RandomAccessFile(file, "rw")
            // Seeking to the current length gives append behaviour; a fresh or emptied file has
            // length 0, so writing starts at the beginning.
            raf.seek(raf.length())

            raf.write(content)
            res = true
        } catch (e: Exception) {
            res = false
        } finally {
            // The file is closed on every path, including exceptions.
            close(raf)
        }
        return res
    }

    /**
     * 保存文本 写到某个文件上
     * [content] 内容文本类型
     * [path] 文件绝对路径，如果文件已经存在且不续写，则删除后再创建，然后写入内容
     * [append] 是否续写
     * 写入成功与否
     */
    fun writeFile(content: String, path: String, append: Boolean): Boolean {
        // UTF-8 encoding turns a character such as "中" into 3 bytes.
        val byteArray = content.toByteArray(Charsets.UTF_8)
        return writeFile(byteArray, path, append)
    }

    /**
     * 判断某个文件是否存在
     * [filePath] 文件绝对路径,例如sdcard/sd/log/error.log
     * [return] true 存在 false 不存在
     */
    @JvmStatic
    fun isFileExist(filePath: String?): Boolean {
        // A null or empty path gives false without touching the file system.
        if (!filePath.isNullOrEmpty()) {
            return File(filePath).exists()
        }

        return false
    }

    /**
     * 保存图片
     * [bitmap] 图片
     * [file] 需要保存的文件
     * return boolean 是否保存成功
     */
    fun saveBitmap(bitmap: Bitmap, file: File?): Boolean {
        if (file == null) {
            return false
        }

        var fOut: FileOutputStream? = null
        try {
            // Any old file is removed before the stream is opened, and the delete result isn't
            // checked.
            if (file.exists()) {
                file.delete()
            }
            fOut = FileOutputStream(file.absolutePath)

            val isCompress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut) //100表示原图 不高压缩

            // Only a successful compress counts as success. A false result still closes the stream
            // and reports false, which can leave a partial or empty file behind.
            if (isCompress) {
                fOut.flush()
                fOut.close()
                close(fOut)
                return true
            }

            close(fOut)
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            close(fOut)
            return false
        }

    }

    /**
     * 创建子代文件地址,例如 MP4这个文件放在下载文件夹下面，我给你一个MP4 fileName，返回下载文件的地址 path例如/storage/emulated/0/Android/data/com.android.sdk.demo/files/Download/myPath/ss.mp4
     * [context] 上下文
     * [childrenPath] 二级、三级...件夹不用加分隔符，例如第二级文件包含“1”、“a/b”、/“c/d” =》 /storage/emulated/0/Android/data/package/files/Download/1|a/b|c/d
     * [fileName] 文件名字，不用加分隔符
     * return 文件地址如 /storage/emulated/0/Android/data/package/files/Download|myPath|abc.txt
     */
    fun getDownloadChildFilePath(context: Context, childrenPath: String, fileName: String): String {
        // dirDownload creates the child folders, but the file itself is not created here. For
        // example, "myPath" plus "ss.mp4" gives .../Download/myPath/ss.mp4.
        val dir = dirDownload(context, childrenPath)
        return dir + File.separator + fileName
    }

    /**
     * 获取下载目录
     * [context] Activity 上下文
     * [childDirPath] 二级、三级...件夹不用加分隔符 可以为null，例如第二级文件包含“1”、“a/b”、/“c/d” =》 /storage/emulated/0/Android/data/package/files/Download/1|a/b|c/d
     * return /storage/emulated/0/Android/data/包名/files/Download/[childDirPath]，若没有，则自动创建
     */
    fun dirDownload(context: Context, childDirPath: String? = null): String {
        // Passing false selects the external files folder rather than the external cache.
        return getMultiDirAutoCreatePath(
            context,
            Environment.DIRECTORY_DOWNLOADS,
            childDirPath,
            false
        )
    }

    /**
     * 获取图片目录
     * [context] Activity 上下文
     * [childDirPath] 二级、三级...件夹不用加分隔符 可以为null，例如第二级文件包含“1”、“a/b”、/“c/d” =》 /storage/emulated/0/Android/data/package/files/Pictures/1|a/b|c/d
     * return /storage/emulated/0/Android/data/包名/files/Pictures/[childDirPath]，若没有，则自动创建
     */
    fun dirPictures(context: Context, childDirPath: String? = null): String {
        return getMultiDirAutoCreatePath(
            context,
            Environment.DIRECTORY_PICTURES,
            childDirPath,
            false
        )
    }

    /**
     * 获取文档目录
     * [context] Activity 上下文
     * [childDirPath] 二级、三级...件夹不用加分隔符 可以为null，例如第二级文件包含“1”、“a/b”、/“c/d” =》 /storage/emulated/0/Android/data/package/files/Documents/1|a/b|c/d
     * return /storage/emulated/0/Android/data/包名/files/Documents/[childDirPath]，若没有，则自动创建
     */
    @JvmStatic
    @JvmOverloads
    fun dirDocuments(context: Context, childDirPath: String? = null): String {
        // @JvmOverloads lets Java callers omit childDirPath and get the Documents root.
        return getMultiDirAutoCreatePath(
            context,
            Environment.DIRECTORY_DOCUMENTS,
            childDirPath,
            false
        )
    }

    /**
     * 获取视频目录
     * [context] Activity 上下文
     * [childDirPath] 二级、三级...件夹不用加分隔符 可以为null，例如第二级文件包含“1”、“a/b”、/“c/d” =》 /storage/emulated/0/Android/data/package/files/Movies/1|a/b|c/d
     * return /storage/emulated/0/Android/data/包名/files/Movies/[childDirPath]，若没有，则自动创建
     */
    fun dirMovies(context: Context, childDirPath: String? = null): String {
        return getMultiDirAutoCreatePath(context, Environment.DIRECTORY_MOVIES, childDirPath, false)
    }

    /**
     * 获取数据根目录下的子文件夹，在手机中并不可见，只能通过读写的方式进行访问。
     * [context] Activity 上下文
     * [childDirPath] 二级、三级...件夹不用加分隔符，例如“1”、“a/b”、/“c/d”
     * return 数据根目录/[childDirPath]，若没有，则自动创建；创建失败时返回数据根目录
     */
    fun getDataChildDir(context: Context, childDirPath: String): String {
        // For example, files "/data/user/0/pkg/files" with "h5/down" gives ".../files/h5/down".
        val path = dataPath(context) + autoAppendStartSeparator(childDirPath)
        if (ensureDirectory(path)) {
            return path
        }
        // If mkdirs fails, callers get the files root rather than the subfolder they asked for.
        return dataPath(context)
    }

    /**
     * 获取父文件夹下的某个子文件夹目录，父文件夹默认为app的cache目录。
     * [context] Activity 上下文
     * [parentDir] 父文件夹路径
     * [childDirPath] 子文件夹：例如存储目录下pic文件夹=》pic ，再如 存储目录下pic/AA文件夹=》pic/AA
     * return 父文件夹路径/子文件夹路径 没有会自动创建并且返回；创建失败时返回app的cache目录
     */
    fun getCacheChildDir(
        context: Context,
        parentDir: String = cachePath(context),
        childDirPath: String
    ): String {
        // For example, childDirPath "pic/AA" with the default parent gives cache/pic/AA.
        val realDir = parentDir + autoAppendStartSeparator(childDirPath)
        if (ensureDirectory(realDir)) {
            return realDir
        }
        // The fallback is the app cache root even when a different parentDir was passed.
        return cachePath(context)
    }

    /**
     * 获得外部缓存目录下的图片路径，缓存用
     * [context] Activity 上下文
     * [childDirPath] 不用加分隔符，例如“AA”、“AA/ss”、/“ss/kk”
     * return 外部缓存目录/Pictures/[childDirPath]，若没有，则自动创建
     */
    fun cachePicPath(context: Context, childDirPath: String = CACHE_DIR_NAME): String {
        // Passing true routes through externalCachePath, so the default child gives
        // externalCache/Pictures/Cache.
        return getMultiDirAutoCreatePath(context, Environment.DIRECTORY_PICTURES, childDirPath, true)
    }

    /**
     * 创建子文件夹目录,自动递归创建
     */
    private fun ensureDirectory(directory: String): Boolean {
        var result: Boolean = false
        val fileDir = File(directory)
        // An existing directory counts as success, but a path that exists as a plain file makes
        // mkdirs fail and returns false.
        if (!fileDir.isDirectory) {
            result = fileDir.mkdirs()
        } else {
            result = true
        }
        return result
    }

    fun dataPath(context: Context): String {
        val path = context.filesDir?.absolutePath
        // A null filesDir gives "", so getDataChildDir would then build a path such as "/so" from
        // the root.
        return if (path == null) "" else path
    }

    /**
     * 替换一个路径的 File.seperator @see{ File}
     * [filePath] 路径
     * return 替换\ 或着/之后的路径
     */
    fun replaceSeparator(filePath: String?): String {

        if (filePath.isNullOrEmpty()) {
            return ""
        }
        // Both slash kinds become File.separator, which is "/" on Android, so "a\\b" becomes
        // "a/b".
        return filePath.replace("\\", File.separator).replace("/", File.separator)
    }

    /**
     * 自动添加 文件分隔符，如果已经添加了，则自动忽略
     * [filePath] 路径
     *  路径开头的 File.seperator @see{ File}
     * 例如 传入进来 abc返回：/abc
     */
    fun autoAppendStartSeparator(filePath: String?): String {

        if (filePath.isNullOrEmpty()) {
            return ""
        }

        val separator = File.separator
        // Only the start is checked: "abc" becomes "/abc", "/abc" is unchanged, and inner or
        // trailing separators are kept.
        if (filePath.startsWith(separator)) {
            return filePath
        }

        return "$separator$filePath"
    }

    /**
     * 获得外部存储目录下的两级目录 路径
     * [context] Activity 上下文
     * [parentDir] 父级文件夹 Environment.DIRECTORY_DOWNLOADS 等
     * [childDirPath] 二级、三级...不用加分隔符 可以为null，例如第二级文件包含“1”、“a/b”、/“c/d” =》 /storage/emulated/0/Android/data/package/files/Download/1|a/b|c/d
     * [isCache] true 使用外部缓存目录，false 使用Android/data/包名/files 目录
     * return 两级目录
     */
    fun getMultiDirAutoCreatePath(
        context: Context,
        parentDir: String,
        childDirPath: String? = null,
        isCache: Boolean = false
    ): String {

        val mediaDir = if (isCache) {
            externalCachePath(context, parentDir)
        } else {
            externalFilesPath(context, parentDir)
        }

        val childPathR = replaceSeparator(childDirPath)
        // A null or empty child returns the media folder itself, and that folder is not created
        // here.
        if (childPathR.isEmpty()) {
            return mediaDir
        }

        val separator = File.separator
        // A child that is just a slash or backslash also maps to the media folder.
        if (childPathR == separator) {
            return mediaDir
        }

        val concatChildPath = autoAppendStartSeparator(childPathR)
        // File(parent, child) keeps the child under the parent despite the leading separator, so
        // Download plus "/a/b" gives Download/a/b.
        val file = File(mediaDir, concatChildPath)
        if (!file.isDirectory) {
            // The mkdirs result isn't checked, so the path is returned even if creation failed.
            file.mkdirs()
        }

        return file.absolutePath
    }

    /**
     * 获得Android/data/包名/files 目录路径，不可用时使用数据根目录
     * [context] Activity 上下文
     * [dirPath] 父级文件夹 Environment.DIRECTORY_DOWNLOADS 等
     */
    private fun externalFilesPath(context: Context, dirPath: String): String {
        var mediaDir: String? = null
        if (isMediaMounted()) {
            try {
                // An exception and a null result both fall through to the internal fallback below.
                mediaDir = context.getExternalFilesDir(dirPath)?.absolutePath
            } catch (e: Exception) {
                mediaDir = null
            }
        }
        if (mediaDir.isNullOrEmpty()) {
            // The fallback is files/<dirPath>, for example files/Download, and getDataChildDir
            // creates it.
            mediaDir = getDataChildDir(context, dirPath)
        }
        return mediaDir
    }

    /**
     * 获得外部缓存目录下的目录 路径，不可用时使用app的cache目录
     * [context] Activity 上下文
     * [dirPath] 父级文件夹 Environment.DIRECTORY_DOWNLOADS 等
     * return 目录路径
     */
    private fun externalCachePath(context: Context, dirPath: String): String {
        var mediaDir: String? = null
        if (isMediaMounted()) {
            val path = context.externalCacheDir?.absolutePath
            if (!path.isNullOrEmpty()) {
                // This path is only concatenated, not created. getMultiDirAutoCreatePath creates
                // it only when a child path is also given.
                mediaDir = path + autoAppendStartSeparator(replaceSeparator(dirPath))
            }
        }
        if (mediaDir.isNullOrEmpty()) {
            // The fallback is cache/<dirPath>, which getCacheChildDir creates.
            mediaDir = getCacheChildDir(context, cachePath(context), dirPath)
        }
        return mediaDir
    }

    /**
     * 获取app的cache目录
     */
    fun cachePath(context: Context): String {
        // A null cache folder yields "".
        return context.cacheDir?.absolutePath ?: ""
    }

    /**
     * This is the default folder name for getFile and cachePicPath.
     */
    private const val CACHE_DIR_NAME = "Cache"

    fun isMediaMounted(): Boolean {
        // Only the MEDIA_MOUNTED state counts, so read-only or absent media sends callers to
        // internal storage.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    fun cleanAllCache(context: Context) {
        // Each call deletes the folder itself, not only its contents, and the results are ignored.
        deleteDir(cachePath(context))
        // cachePicPath and dirDownload may create their folders while resolving the path, just
        // before those folders are deleted.
        deleteDir(cachePicPath(context))
        deleteDir(dirDownload(context))
    }

    /**
     * 读取assets文件内容
     * [context] 上下文
     * [fileName] 文件名字
     * [return] 文件内容文本，读取失败返回null
     */
    @JvmStatic
    fun readAssets(context: Context, fileName: String?): String? {
        val assetManager = context.assets
        if (null == assetManager) return null
        var inputStream: InputStream? = null
        var outputStream: ByteArrayOutputStream? = null
        return try {
            // A null fileName throws here, and the catch turns that into a null result.
            inputStream = assetManager.open(fileName!!)
            var len = -1
            outputStream = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            // Reads 1024-byte chunks until read returns -1, buffering the whole asset in memory
            // before decoding it as UTF-8.
            while (inputStream.read(buf).also { len = it } != -1) {
                outputStream.write(buf, 0, len)
            }
            val data = outputStream.toByteArray()
            String(data, Charsets.UTF_8)
        } catch (e: java.lang.Exception) {
            null
        } finally {
            // Both streams are closed on every path, and close tolerates nulls.
            close(inputStream)
            close(outputStream)
        }
    }

    /**
     * 删除文件
     * [filePath] 需要删除的文件路径
     * return 是否删除成功，路径为空时返回true
     */
    @JvmStatic
    fun deleteFile(filePath: String?): Boolean {
        // An empty path returns true, but a missing file returns false, unlike deleteDir(String),
        // which treats a missing path as success.
        if (filePath.isNullOrEmpty()) return true
        val file = File(filePath)
        if (!file.exists()) return false
        return file.delete()
    }

    /**
     * 递归删除文件夹及其中的文件
     * [dir] 需要删除的文件夹
     * return 是否删除成功
     */
    @JvmStatic
    fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        // Children are deleted depth-first, and the first failure stops the walk; a plain file
        // skips straight to delete.
        if (dir.isDirectory) {
            val children = dir.list()
            if (children != null) {
                for (child in children) {
                    if (!deleteDir(File(dir, child))) {
                        return false
                    }
                }
            }
        }
        // A path that doesn't exist makes delete return false.
        return dir.delete()
    }
}
