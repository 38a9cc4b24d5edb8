function data = wsd(codes, fields, begintime, endtime)
% WSD  The daily values of the fields for the codes on each trading day from begintime to
% endtime, both included: one row a day, oldest first; one column for each code and field,
% code by code. codes and fields are comma-separated, the times 'yyyy-mm-dd'.
w = marketdata();
data = w.wsd(codes, fields, begintime, endtime);
end
