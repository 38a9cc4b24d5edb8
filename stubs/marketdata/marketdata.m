% Stands in for the market data service, which can't be had here: a small working replacement
% that answers wsd and wsq from a CSV file of daily prices, with the header
% date,code,open,high,low,close,pre_close,volume. The file is the one that the environment
% variable MARKETDATA names, else prices.csv beside this file.
classdef marketdata < handle
  properties
    days    % one date number a row
    codes   % one code a row
    fields  % the names of the columns of values
    values  % one row of numbers a row of the file
  end

  methods
    function w = marketdata()
      file = getenv('MARKETDATA');
      if isempty(file)
        file = fullfile(fileparts(mfilename('fullpath')), 'prices.csv');
      end
      fid = fopen(file, 'r');
      if fid < 0
        error('marketdata: cannot open %s', file);
      end
      header = strsplit(strtrim(fgetl(fid)), ',');
      % str2double reads a price to the nearest double, as textscan's %f does not
      columns = textscan(fid, repmat('%s', 1, numel(header)), 'Delimiter', ',');
      fclose(fid);
      w.days = datenum(columns{1}, 'yyyy-mm-dd');
      w.codes = columns{2};
      w.fields = header(3:end);
      w.values = str2double([columns{3:end}]);
    end

    % the daily values of the fields for the codes on each day from begintime to endtime:
    % one row a day, one column for each code and field, code by code
    function data = wsd(w, codes, fields, begintime, endtime)
      codes = strsplit(codes, ',');
      columns = w.fieldcolumns(fields);
      days = unique(w.days(w.days >= datenum(begintime, 'yyyy-mm-dd') & ...
        w.days <= datenum(endtime, 'yyyy-mm-dd')));
      data = NaN(numel(days), numel(codes) * numel(columns));
      for i = 1:numel(days)
        for j = 1:numel(codes)
          row = find(w.days == days(i) & strcmp(w.codes, codes{j}), 1);
          if ~isempty(row)
            data(i, (j - 1) * numel(columns) + (1:numel(columns))) = w.values(row, columns);
          end
        end
      end
    end

    % the latest quote: one row a code, one column a field, from each code's latest day
    function data = wsq(w, codes, fields)
      codes = strsplit(codes, ',');
      columns = w.fieldcolumns(fields);
      data = NaN(numel(codes), numel(columns));
      for j = 1:numel(codes)
        rows = find(strcmp(w.codes, codes{j}));
        if ~isempty(rows)
          [~, latest] = max(w.days(rows));
          data(j, :) = w.values(rows(latest), columns);
        end
      end
    end
  end

  methods (Access = private)
    % the columns of values of the comma-separated fields
    function columns = fieldcolumns(w, fields)
      [found, columns] = ismember(strsplit(lower(fields), ','), w.fields);
      if ~all(found)
        error('marketdata: unknown field in %s', fields);
      end
    end
  end
end
