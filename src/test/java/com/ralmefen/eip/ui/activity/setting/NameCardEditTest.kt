package com.ralmefen.eip.ui.activity.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.helper.UserSession
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.other.SettingItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The name card editor, opened from the card tile of the user's own profile on the "my" tab. */
class NameCardEditTest : AccountTestBase() {

    private lateinit var info: UserInfoActivity

    private fun openCard(way: Int = R.id.group_my_namecard): EditMyNameCardActivity {
        tap(info.window.decorView, way)
        return opened(EditMyNameCardActivity::class.java).also { card -> await { text(card, R.id.item_state).isNotEmpty() } } // the saved card is shown (its answer, come later, would overwrite the fields)
    }

    private fun item(card: Activity, id: Int) = card.findViewById<SettingItemView>(id)!!

    /** Fills the card's fields, the company picked from the tips its name brings up. */
    private fun fill(card: Activity) {
        item(card, R.id.item_name).et = "王青禾"
        item(card, R.id.item_position).et = "产品经理"
        item(card, R.id.item_phone).et = "13800138000"
        item(card, R.id.item_email).et = "wang@qinghe.example"
        item(card, R.id.item_hy).et = "软件和信息技术服务业"
        item(card, R.id.item_company).et = ""
        item(card, R.id.item_company).editText.requestFocus()
        item(card, R.id.item_company).et = "青禾"
        val tips = card.findViewById<RecyclerView>(R.id.recycler)
        await { tips.childCount > 0 }
        touch(tips.getChildAt(0)) // under the fields: the page scrolls to it
        await { item(card, R.id.item_company).et == "杭州青禾科技有限公司" }
    }

    private fun grantPhotos() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun start(): EditMyNameCardActivity {
        login()
        tap(myTab(), R.id.group_user_info)
        info = opened(UserInfoActivity::class.java)
        await { info.findViewById<View>(R.id.group_my_namecard).visibility == View.INVISIBLE } // no card saved yet: 添加名片 in its place
        return openCard(R.id.item_namecard_add)
    }

    /** A photo picked in the picker that [page] has just opened. */
    private fun pickPhoto(page: Activity) {
        var pick: ShadowActivity.IntentForResult? = null
        await { pick = shadowOf(page).nextStartedActivityForResult; pick?.intent?.action == Intent.ACTION_GET_CONTENT } // the picker, past the pages opened so far
        val photo = File(page.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        shadowOf(page).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs: the photo is read by the native BitmapFactory
    fun cardWithItsPhotoIsSavedForAuditAndShownOnReopeningAndOnTheUserPage() {
        val card = start()
        fill(card)
        grantPhotos()
        val pics = card.findViewById<RecyclerView>(R.id.recycler_auth)
        await { pics.findViewHolderForAdapterPosition(0) != null }
        pics.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the add tile
        pickPhoto(card)
        tap(card.findViewById(R.id.imgbtn_right_txt)) // after the double-tap guard
        await { server.count("user.svc/user/userappend_operate") == 1 }
        val sent = server.lastBody("user.svc/user/userappend_operate")
        assertEquals("王青禾", sent.getString("realname"))
        assertEquals("913301MA016305", sent.getString("oc_code"))
        assertEquals(1, sent.getJSONArray("pic_list").size)
        card.finish()
        later()
        val again = openCard()
        await { item(again, R.id.item_name).et == "王青禾" }
        assertEquals("杭州青禾科技有限公司", item(again, R.id.item_company).et)
        assertEquals("审核中", text(again, R.id.item_state))
        again.finish()
        info.finish()
        tap(myTab(), R.id.group_user_info)
        val user = opened(UserInfoActivity::class.java)
        await { text(user, R.id.card_name) == "王青禾" } // the user page shows the saved card
        assertEquals("wang@qinghe.example", text(user, R.id.item_email))
    }

    @Test
    fun cardWithoutAPhotoIsNotSent() {
        val card = start()
        val rows = listOf(R.id.item_name, R.id.item_position, R.id.item_phone, R.id.item_email, R.id.item_company, R.id.item_hy).map { item(card, it) }
        assertEquals(listOf("*真实姓名", "*职位", "*手机号码", "*邮箱", "*公司", "*所在行业"), rows.map { it.text })
        assertTrue(rows.all { it.editText.isShown }) // each field has its input for the user to type in
        fill(card)
        tap(card.findViewById(R.id.imgbtn_right_txt)) // after the double-tap guard
        await { ShadowToast.getTextOfLatestToast() == "请上传认证图片" }
        assertEquals(0, server.count("user.svc/user/userappend_operate"))
    }

    @Test
    fun aHeadPictureTakenFromThePickerBecomesTheUsersFace() {
        login()
        grantPhotos()
        tap(myTab(), R.id.group_user_info)
        info = opened(UserInfoActivity::class.java)
        tap(info.findViewById(R.id.item_img))
        pickPhoto(info)
        await { server.count("user.svc/user/face_reset") == 1 }
        await { UserSession.getUser().u_face.startsWith(server.url() + "static/upload/10001.jpg") }
    }
}
