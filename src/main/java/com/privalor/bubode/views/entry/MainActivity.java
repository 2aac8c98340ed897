/*
 * Shows an entry screen that loads a delivery drawable into an image with Glide and opens
 * BusinessOwnerActivity on request. The textView2 click listener set in onCreate and the public
 * gotoBusineesOwner method both start that activity the same way, without extras.
 */
package com.privalor.bubode.views.entry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privalor.bubode.R;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.views.businessowner.BusinessOwnerActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends AppCompatActivity {
    private ImageView imageView;
    private CircleImageView imageView11;
    private TextView textView2;
    private String data;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.colorPrimary));

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Views are looked up only after setContentView, because before it findViewById returns
        // null.
        imageView = (ImageView) findViewById(R.id.iv_business_item_image);
         imageView11 = (CircleImageView) findViewById(R.id.imageviewBusiness);
         textView2 = (TextView) findViewById(R.id.textView2);
         ((RequestBuilder) Glide.with(this)
                .load(Integer.valueOf(R.drawable.ic_delivery))
                .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);


        // MainActivity is not finished here, so Back from BusinessOwnerActivity returns to this
        // screen.
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(MainActivity.this, BusinessOwnerActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The View argument is not used; it only gives the signature that a layout onClick attribute
     * requires.
     */
    public void gotoBusineesOwner(View view) {

        Intent intent = new Intent(this, BusinessOwnerActivity.class);
        startActivity(intent);
    }
}
