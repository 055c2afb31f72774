/*
 * Fills the profile screen from its starting intent: a picture resource id under img, and five
 * strings under name, city, age, pro and number, each shown as sent.
 */
package desi.girlsnumber.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the card that SwipeImageAdapter sends, read under the keys it puts them.
 */
public class GirlsDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girls_details);

        // Each text value is read as a string extra, age and number too. A value put under another
        // type reads as null and shows as empty text. A missing img gives resource 0, an empty
        // image.
        Intent intent = getIntent();
        ((ImageView) findViewById(R.id.img)).setImageResource(intent.getIntExtra("img", 0));
        ((TextView) findViewById(R.id.name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.city)).setText(intent.getStringExtra("city"));
        ((TextView) findViewById(R.id.age)).setText(intent.getStringExtra("age"));
        ((TextView) findViewById(R.id.pro)).setText(intent.getStringExtra("pro"));
        ((TextView) findViewById(R.id.number)).setText(intent.getStringExtra("number"));
    }
}
