package com.ixneno.handlers

import androidx.appcompat.app.AppCompatActivity

/** The page the news widget's header title opens (with that title as its extra). */
class TextInputActivity : AppCompatActivity()
