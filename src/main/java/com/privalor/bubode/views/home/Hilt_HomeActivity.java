/*
 * Abstract AppCompatActivity base that adds nothing, so subclasses get plain AppCompatActivity
 * behaviour.
 */
package com.privalor.bubode.views.home;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_HomeActivity extends AppCompatActivity {
}
