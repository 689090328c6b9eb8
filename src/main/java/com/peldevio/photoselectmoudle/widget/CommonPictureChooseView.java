/*
 * Lets the user gather up to maxPictureNum photos by taking pictures, shown as grid thumbnails
 * that each carry a delete mark. The add tile opens the camera through the fragment given to
 * setmCurrentFragment and remembers the target file in takePhotoPath. That fragment must pass its
 * result to onActivityResult, using belongToThis to recognise the request code, before the photo
 * is added. Every change to the list or to the settings goes through update, which rebuilds the
 * whole grid. Additions and removals by the user are reported to the AddImageCallBack.
 */
package com.peldevio.photoselectmoudle.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;

import java.util.ArrayList;

/**
 * 图片选择：拍照添加图片，显示缩略图，点击删除标记移除图片
 */
public class CommonPictureChooseView extends LinearLayout {

    /**
     * 拍照的请求码，与调用者使用的1000及10000以上的请求码区分
     */
    private static final int REQUEST_TAKE_PHOTO = 2000;

    private TextView mTitleLeft;
    private GridLayout mGrid;
    private View mAddView;

    /**
     * Never null. setImagePathList and clearPaths replace it, while taking and deleting photos
     * change it in place, so a list got from getImagePathList sees those edits only until the next
     * replacement.
     */
    private ArrayList<Photo> imagePathList = new ArrayList<>();
    /**
     * Defaults to 5; the add tile disappears once the list reaches this size.
     */
    private int maxPictureNum = 5;
    private boolean onlyShowImage;
    private Fragment mCurrentFragment;
    private AddImageCallBack callBack;
    /**
     * Set when the camera starts and cleared once the photo is added, so a repeated or stray
     * result adds nothing.
     */
    private String takePhotoPath;

    /**
     * 用户添加或删除图片后回调
     */
    public interface AddImageCallBack {
        void callBack();
    }

    public CommonPictureChooseView(Context context) {
        this(context, null);
    }

    public CommonPictureChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.photo_choose_view, this);
        mTitleLeft = (TextView) findViewById(R.id.photo_title);
        mGrid = (GridLayout) findViewById(R.id.photo_grid);
        mAddView = findViewById(R.id.photo_add);
        mAddView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCurrentFragment must already be set, because the camera is started through it.
                TakePhotoUtils takePhotoUtils = new TakePhotoUtils(mCurrentFragment);
                // Every tap creates a new TakePhotoUtils and so a new file path, replacing any
                // path still pending.
                takePhotoPath = takePhotoUtils.originalImgPath;
                takePhotoUtils.chooseFromCamera(REQUEST_TAKE_PHOTO);
            }
        });
        // The first update shows only the add tile, since the list starts empty and onlyShowImage
        // starts false.
        update();
    }

    public void setMaxPictureNum(int maxPictureNum) {
        this.maxPictureNum = maxPictureNum;
        update();
    }

    public void setmTitleLeftText(String text) {
        mTitleLeft.setText(text);
    }

    /**
     * 拍照由这个fragment启动，结果需由它的onActivityResult交回本控件
     */
    public void setmCurrentFragment(Fragment fragment) {
        mCurrentFragment = fragment;
    }

    public void setCallBack(AddImageCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 只显示图片，不能添加和删除
     */
    public void setOnlyShowImage(boolean onlyShowImage) {
        this.onlyShowImage = onlyShowImage;
        update();
    }

    /**
     * 当前显示的图片列表，不为null
     */
    public ArrayList<Photo> getImagePathList() {
        return imagePathList;
    }

    /**
     * 复制一份列表来显示，null为无图片
     */
    public void setImagePathList(ArrayList<Photo> list) {
        // Copying means later edits on either side don't reach the other list.
        imagePathList = list == null ? new ArrayList<Photo>() : new ArrayList<>(list);
        update();
    }

    /**
     * 清空图片。换成新的空列表，之前取得的列表保持不变
     */
    public void clearPaths() {
        imagePathList = new ArrayList<>();
        update();
    }

    public boolean belongToThis(int requestCode) {
        // Only 2000 matches here; the caller handles every other code itself.
        return requestCode == REQUEST_TAKE_PHOTO;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera leaves takePhotoPath set, but the next tap replaces it anyway.
        if (resultCode != Activity.RESULT_OK || TextUtils.isEmpty(takePhotoPath)) {
            return;
        }
        Photo photo = new Photo();
        photo.setLocalUrl(takePhotoPath);
        takePhotoPath = null;
        imagePathList.add(photo);
        update();
        if (callBack != null) {
            callBack.callBack();
        }
    }

    /**
     * 按当前列表重新显示
     */
    public void update() {
        // Removing all children also detaches mAddView, so it can be added again at the end
        // without having two parents.
        mGrid.removeAllViews();
        for (final Photo photo : imagePathList) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.photo_choose_item, mGrid, false);
            ImageView image = (ImageView) item.findViewById(R.id.photo_image);
            // Photos taken here have a local file; answers from the server only have a url.
            String uri = TextUtils.isEmpty(photo.getLocalUrl()) ? photo.getUrl() : "file://" + photo.getLocalUrl();
            ImageLoader.getInstance().displayImage(uri, image);
            View delete = item.findViewById(R.id.photo_delete);
            delete.setVisibility(onlyShowImage ? GONE : VISIBLE);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Photo doesn't override equals, so this removes this exact entry even if
                    // another entry holds the same path.
                    imagePathList.remove(photo);
                    update();
                    if (callBack != null) {
                        callBack.callBack();
                    }
                }
            });
            mGrid.addView(item);
        }
        // With a maximum of 5 and 4 photos, the add tile follows them, and a fifth photo hides it.
        // In show-only mode it never appears.
        if (!onlyShowImage && imagePathList.size() < maxPictureNum) {
            mGrid.addView(mAddView);
        }
    }
}
