package com.privalor.bubode.models;

/** A reply the app reads only as error and message, like CommonSuccessModel. */
public class ReviewCreateSuceesModel extends CommonSuccessModel {
}
