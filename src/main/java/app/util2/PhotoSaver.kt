/*
 * Saves a remote image into the device gallery. save derives an MD5 key from the URL and skips the
 * download when that key's .png already exists in the app pictures directory; otherwise it
 * downloads the image there. SaveImageCallback then decodes the file and inserts it into
 * MediaStore with the key as display name. It also scans the downloaded file, and the scan
 * callback rewrites the date columns of the scanned entry.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import app.json.Md5Utils
import app.util3.FileStorage
import app.util3.Logger2
import app.util3.ToastUtils
import com.ralmefen.eip.app.util.RxHttp
import java.io.File

object PhotoSaver {

    class SaveImageCallback(private val fileName:String):net.jalvovia.DownloadCallback(){
        override fun onSuccess(result: File) {
            super.onSuccess(result)
            saveDownloadedImage(result,fileName)
        }
    }

    fun saveDownloadedImage(file: File,fileName: String) {
        // A file that does not decode as a bitmap ends the save silently, with no MediaStore entry
        // and no toast.
        val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
        saveBitmapPhoto(bitmap,fileName)
        scanSingleFile(file)
    }

    private fun updateMediaDates(path:String,uri: Uri){
        try {
            val r = ViewUtils2.getContext().contentResolver
            val cr = r.query(uri, null,null,null,null)
            var fileLastModifTime = 0L
            var fileModifTime=0L
            cr?.use {
                if (it.moveToFirst()) {
                    fileLastModifTime = it.getLong(it.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                    fileModifTime = it.getLong(it.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                }
            }
            val values = ContentValues()
            // A DATE_MODIFIED value longer than 10 digits is divided by 1000 before it is written
            // back.
            if(fileLastModifTime>0){
                if(fileLastModifTime.toString().length>10){
                    values.put(MediaStore.Images.Media.DATE_MODIFIED, fileLastModifTime/1000)
                }
            }
            if(fileModifTime>0){
                // DATE_ADDED is only divided when it has more than 13 digits, so a 13-digit value
                // is left unchanged.
                if(fileModifTime.toString().length>13){
                    values.put(MediaStore.Images.Media.DATE_ADDED, fileModifTime/1000)
                }
            }
            if(values.size()>0){
                r.update(uri, values, null, null)
            }
        }catch (e:Exception){
            Logger2.e(e)
        }
    }

    fun save(imgUrl:String){
        val imgKey= Md5Utils.md5(imgUrl)
        val file=File(FileStorage.dirPictures(ViewUtils2.getContext()),"$imgKey.png")
        // An existing file counts as already saved: the success toast shows and no new MediaStore
        // row is inserted.
        if(FileStorage.isFileExist(file.absolutePath)){
            ToastUtils.shortToast(ViewUtils2.getContext(),"保存成功")
            return
        }
        RxHttp.downLoadFile(imgUrl,file.absolutePath,SaveImageCallback(imgKey))
    }

    fun saveBitmapPhoto(bm: Bitmap,fileName:String){
        val contentResolver=ViewUtils2.getContext().contentResolver
        val contentValues=ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE,"image/png")
        val uri=contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues)
        if(uri!=null){
            // The bitmap is recycled here after compressing at quality 100, so callers must not
            // use it afterwards. The toast shows even when no output stream was opened.
            contentResolver.openOutputStream(uri).use { outputStream->
                if(outputStream!=null){
                    bm.compress(Bitmap.CompressFormat.PNG,100,outputStream)
                }
                ToastUtils.shortToast(ViewUtils2.getContext(),"保存成功")
                BitmapUtil.recycle(bm)
            }
        }
    }

    @SuppressLint("Range")
    fun scanSingleFile(filePath:File){
        MediaScannerConnection.scanFile(ViewUtils2.getContext(), arrayOf(filePath.toString()),null){ path, uri-> updateMediaDates(path,uri)}
    }
}
