/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.core.adlog.model;

import com.kwad.sdk.core.response.base.ParsableModel;

/**
 * Public fields only, with no logic here; if ParsableModel's reflective lookup finds no converter,
 * parseJson leaves each field at its Java default (0, 0.0, false, null) and toJson returns an
 * empty object.
 */
public class AdLogInfo extends ParsableModel {
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    public String adnName;
    public int adnType;
    public int adxResult;
    public double doubleValue;
    public int downloadSource;
    public int downloadStatus;
    public int eighteenthInt;
    public int eighthInt;
    public String eighthText;
    public int eleventhInt;
    public String eleventhText;
    public org.json.JSONObject extraJson;
    public com.kwad.sdk.core.adlog.AdLogExtras.Extras extras;
    public int fifteenthInt;
    public int fifthInt;
    public long fifthLong;
    public String fifthText;
    public int firstInt;
    public long firstLong;
    public String firstText;
    public int fourteenthInt;
    public int fourthInt;
    public long fourthLong;
    public String fourthText;
    public int nineteenthInt;
    public int ninthInt;
    public String ninthText;
    public int secondInt;
    public long secondLong;
    public String secondText;
    public int seventeenthInt;
    public int seventhInt;
    public String seventhText;
    public int sixteenthInt;
    public int sixthInt;
    public long sixthLong;
    public String sixthText;
    public int tenthInt;
    public String tenthText;
    public int thirdInt;
    public long thirdLong;
    public String thirdText;
    public int thirteenthInt;
    public int thirtiethInt;
    public int thirtyFirstInt;
    public int thirtySecondInt;
    public int twelfthInt;
    public String twelfthText;
    public int twentiethInt;
    public int twentyEighthInt;
    public int twentyFifthInt;
    public int twentyFirstInt;
    public int twentyFourthInt;
    public int twentyNinthInt;
    public int twentySecondInt;
    public int twentySeventhInt;
    public int twentySixthInt;
    public int twentyThirdInt;
}
